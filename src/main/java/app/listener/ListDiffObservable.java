/*
 * Lets callers register ListDiffListener callbacks for list changes.
 */
package app.listener;

import androidx.annotation.NonNull;

public interface ListDiffObservable<T> {
    void addListener(@NonNull ListDiffListener<T> listener);
}
