package formdata;

/** Stand-in for UMP's consent form data; named only as a type. */
public class FormValues {
}
