package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a shop product (extra product_uuid).
 */
public class Act_ShopProductSingle extends AppCompatActivity {
}
