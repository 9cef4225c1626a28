package app.holder;

import core.Observable;

public abstract class ValueHolder extends Observable {
	/**
	 * Fixed at construction; may be null, and its contents may still change.
	 */
	public final Object value;
	public ValueHolder(Object value) {
		this.value = value;
	}
}
