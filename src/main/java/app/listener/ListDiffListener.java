/*
 * Callback receiving a list's previous and current contents together.
 */
package app.listener;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListDiffListener<T> {
    void onChanged(@NonNull List<T> prevValues, @NonNull List<T> currentValues);
}
