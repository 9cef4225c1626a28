package listener;

import java.util.ArrayList;

/**
 * Receives the router password list once it is loaded.
 */
public interface SearchListener {

    void setPasswordList(ArrayList password);
}
