package garvidor.companyapp.training.Srtuctures;

/** The view that SessionHelper's methods act for. */
public interface DefaultStaticMethodsView {
}
