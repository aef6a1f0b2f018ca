package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/**
 * One entry of R.array.CountryCodes: the raw value "callingCode,REGION" (e.g. "98,IR") and the
 * region's display name.
 */
public class Country {
    private String value;
    private String name;

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The calling code without "+", e.g. "98". */
    public String getCode() {
        return value.split(",")[0].trim();
    }

    /** The two-letter region, e.g. "IR". */
    public String getRegion() {
        return value.split(",")[1].trim();
    }
}
