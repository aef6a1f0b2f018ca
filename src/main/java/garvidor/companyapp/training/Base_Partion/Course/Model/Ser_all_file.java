package garvidor.companyapp.training.Base_Partion.Course.Model;

/** Answer listing all files of a course; only its HTTP code is read. */
public class Ser_all_file {
}
