package com.sytezo.tattoomaker.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens. It adds nothing to onCreate, so subclasses may still request
 * window features before setContentView.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
