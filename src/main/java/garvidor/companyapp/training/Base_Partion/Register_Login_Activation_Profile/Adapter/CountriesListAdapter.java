/*
 * Adapts a list of Country to a spinner using the platform's simple spinner layouts. Each row's
 * text, closed or in the drop-down, becomes "name (+code)". It can also find the row of the
 * device's country, so a form can preselect it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;

/**
 * The country list of the calling-code spinner; a row shows the country's name and "+code".
 */
public class CountriesListAdapter extends ArrayAdapter<Country> {

    public CountriesListAdapter(Context context, List<Country> countries) {
        super(context, android.R.layout.simple_spinner_item, countries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The platform row's root is a TextView, so the cast holds. The text it set from toString
        // is then overwritten.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(label(position));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView row = (TextView) super.getDropDownView(position, convertView, parent);
        row.setText(label(position));
        return row;
    }

    private String label(int position) {
        Country country = getItem(position);
        // For the value "98,IR" this gives the name followed by " (+98)".
        return country.getName() + " (+" + country.getCode() + ")";
    }

    /** Position of the device's country (SIM region, else the locale's), -1 when not in the list. */
    public int getPositionForDeviceCountry() {
        TelephonyManager telephony = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Without a SIM the result is null or empty, and the locale's country is used instead.
        // equalsIgnoreCase below matches the SIM's lower-case code against the list's upper-case
        // regions.
        String region = telephony != null ? telephony.getSimCountryIso() : null;
        if (region == null || region.isEmpty()) {
            region = Locale.getDefault().getCountry();
        }
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getRegion().equalsIgnoreCase(region)) {
                return i;
            }
        }
        // -1 is not a valid selection, so a caller must check it before calling setSelection.
        return -1;
    }

    /** The calling code of the row, without "+". */
    public String getCountryCode(int position) {
        return getItem(position).getCode();
    }
}
