package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

/** Answer of the push token registration; only its presence is read. */
public class Ser_User_Update {
}
