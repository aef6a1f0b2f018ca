package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a category: its information (price, title, slider, description) and its products. */
public class Ser_Products_Single {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("information")
        @Expose
        private Information information;
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;
        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        public Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }
    }

    /**
     * price is "0" for free, "-2" when the user has registered, "-1"/"-3" to hide it, else the amount;
     * ex_price is the price before a discount.
     */
    public class Information {
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("slider")
        @Expose
        private List<Obj_Slider> slider;
        @SerializedName("ex_price")
        @Expose
        private String ex_price;
        @SerializedName("description")
        @Expose
        private String description;

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public String getEx_price() {
            return ex_price;
        }

        public String getDescription() {
            return description;
        }
    }
}
