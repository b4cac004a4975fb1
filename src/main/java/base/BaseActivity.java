package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the statistics screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
