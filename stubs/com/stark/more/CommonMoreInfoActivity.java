/** Stand-in for the maker's "more info" screen (com.stark.more); its title bar's back button closes it. */
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
