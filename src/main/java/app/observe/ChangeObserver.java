package app.observe;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer that takes any value.
 */
public interface ChangeObserver extends Observer<Object> {
}
