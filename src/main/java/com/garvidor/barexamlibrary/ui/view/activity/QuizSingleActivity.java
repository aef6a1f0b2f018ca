package com.garvidor.barexamlibrary.ui.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the quiz module's quiz (extra quiz_id).
 */
public class QuizSingleActivity extends AppCompatActivity {
}
