/*
 * Maps a certificate provider type string onto a closed set of cases. The known value PEM becomes
 * the Pem object, and any other string is kept in SdkUnknown so it is not lost. fromValue does the
 * matching, while values lists only the known cases.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.collections.listOf

public sealed class CertificateProviderType {
    public abstract val value: kotlin.String

    public object Pem : aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType() {
        override val value: kotlin.String = "PEM"
        override fun toString(): kotlin.String = "Pem"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string compare
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "pem" becomes SdkUnknown("pem") rather than
         * Pem.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType = when (value) {
            "PEM" -> Pem
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known cases, so SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType> = values

        // Built once on first use and shared afterwards
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType> by lazy {
            listOf(
                Pem,
            )
        }
    }
}
