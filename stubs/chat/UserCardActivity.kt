// Stand-in for the customer-service chat app's user-card screen, a host that is not rebuilt here: it takes the card
// that intent.UserIntentBuilder sends (the user's id, profile and what they ask about) and shows each of its entries,
// nothing more (no chat); Back leaves it.
package chat

import androidx.activity.ComponentActivity
import android.os.Bundle
import android.widget.TextView
import intent.UserIntentBuilder

class UserCardActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val info = intent.getSerializableExtra(UserIntentBuilder.EXTRA_USER_INFO) as? Map<*, *> ?: emptyMap<String, String>()
        setContentView(TextView(this).apply {
            text = (listOf(intent.getStringExtra(UserIntentBuilder.EXTRA_USER_ID)) + info.values).filterNotNull().joinToString("\n")
        })
    }
}
