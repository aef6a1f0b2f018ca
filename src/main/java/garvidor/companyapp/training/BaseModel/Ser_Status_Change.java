package garvidor.companyapp.training.BaseModel;

/** Answer of the logout call; only its HTTP code is read. */
public class Ser_Status_Change {
}
