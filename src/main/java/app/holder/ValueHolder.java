/*
 * Abstract data-binding observable base that stores one final object reference, set once by the
 * constructor.
 */
package app.holder;

import androidx.databinding.BaseObservable;

public abstract class ValueHolder extends BaseObservable {
	public final Object value;
	public ValueHolder(Object value) {
		this.value = value;
	}
}
