package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the PDF reader of the decrypted namePdfFile.pdf.
 */
public class Pdfact extends AppCompatActivity {
}
