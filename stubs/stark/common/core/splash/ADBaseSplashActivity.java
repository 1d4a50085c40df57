/** Stand-in for the maker's splash screen base (stark.common.core.splash): the subclass opens its main screen. */
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
    public abstract void goToMainActivity();
}
