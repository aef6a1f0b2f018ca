package garvidor.companyapp.training.Base_Partion.Training.Model;

/** Answer of a favourite change; only its HTTP code is read. */
public class Ser_Favorite_Store {
}
