package com.rallavo.libbase.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens. */
public class BaseActivity extends AppCompatActivity {
}
