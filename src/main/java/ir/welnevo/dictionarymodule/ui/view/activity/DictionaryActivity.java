package ir.welnevo.dictionarymodule.ui.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the dictionary module.
 */
public class DictionaryActivity extends AppCompatActivity {
}
