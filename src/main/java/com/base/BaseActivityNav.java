package com.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the camera screens. */
public class BaseActivityNav extends AppCompatActivity {
}
