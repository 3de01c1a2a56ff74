package redact;

/** What an ItemAdapter may accept. */
public class ItemSpec {
}
