package redact;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base that Hilt generates for the update-required screen. That screen declares no injected
 * fields, so there is nothing to inject: it is the AppCompat activity.
 */
public abstract class UpdateBaseActivity extends AppCompatActivity {
}
