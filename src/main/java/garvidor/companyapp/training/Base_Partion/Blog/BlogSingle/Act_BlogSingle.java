package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a blog post (extra product_uuid).
 */
public class Act_BlogSingle extends AppCompatActivity {
}
