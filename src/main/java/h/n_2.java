package h;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompat's AppCompatActivity, under the name the code calls. */
public class n_2 extends AppCompatActivity {
}
