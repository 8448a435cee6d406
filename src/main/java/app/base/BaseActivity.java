package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's common activity base.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
