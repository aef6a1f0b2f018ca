package garvidor.companyapp.training.Base_Partion.Basket_Train.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Answer of the basket check: the trainings in the user's basket on the server. */
public class SerBasket {
    @SerializedName("basket_items")
    @Expose
    private List<BasketItemModel> basket_items;

    public List<BasketItemModel> getBasket_items() {
        return basket_items;
    }
}
