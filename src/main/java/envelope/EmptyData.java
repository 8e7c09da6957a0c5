package envelope;

/**
 * The payload of a request or reply that carries no data.
 */
public class EmptyData {
}
