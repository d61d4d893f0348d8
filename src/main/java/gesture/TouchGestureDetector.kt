package gesture

import android.content.Context
import android.view.GestureDetector

/** Detects the gestures of the touch events it is handed and reports them to [listener]. */
class TouchGestureDetector(context: Context, listener: GestureDetector.OnGestureListener) :
    GestureDetector(context, listener)
