/*
 * An activity with no body of its own; the tests expect antro to start it next.
 */
package com.daldelio.footnalltsubasa.min;

import android.support.v7.app.AppCompatActivity;

public class lopsa extends AppCompatActivity {
}
