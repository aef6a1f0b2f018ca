package garvidor.companyapp.training.BaseModel;

/** An event posted on EventBus: its type and what it carries. */
public class EventModel {
    public enum TYPE_MODEL {
        delete_downloaded_file, update_basket_train, finish_exist_act_basket_train, pay_basket_train
    }

    private final TYPE_MODEL type;
    private final Object data;

    public EventModel(TYPE_MODEL type, Object data) {
        this.type = type;
        this.data = data;
    }

    public TYPE_MODEL getType() {
        return type;
    }
}
