/*
 * Activity base class whose subclasses get a field holding the application singleton, read when
 * each activity is constructed.
 */
package com.si.liitemessengerformessages;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public MyApp myApp = MyApp.getInstance();

}
