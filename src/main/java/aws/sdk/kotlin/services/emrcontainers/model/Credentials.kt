package aws.sdk.kotlin.services.emrcontainers.model

/**
 * The structure containing the session token being returned.
 */
public sealed class Credentials {
    /**
     * The actual session token being returned.
     */
    public data class Token(val value: String) : Credentials()

    /**
     * This is a single instance holding no token, unlike Token, which carries the text.
     */
    public object SdkUnknown : Credentials()
}
