package aws.sdk.kotlin.services.emrcontainers.model

/**
 * A representation of an endpoint.
 */
public class Endpoint private constructor(builder: Builder) {
    /**
     * The ARN of an endpoint.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The authorization proxy endpoint.
     */
    public val authProxyUrl: kotlin.String? = builder.authProxyUrl

    /**
     * The ARN of the certificate.
     */
    @Deprecated("Customer provided certificate-arn is deprecated and would be removed in future.")
    public val certificateArn: kotlin.String? = builder.certificateArn

    /**
     * Customer-provided root certificate(s) for securing in-transit encryption between the spark-submit client and Spark Driver. Contains a list of one or more X.509 certificates.
     */
    public val certificateAuthority: Certificate? = builder.certificateAuthority

    /**
     * The configuration settings that are used to override default configuration.
     */
    public val configurationOverrides: ConfigurationOverrides? = builder.configurationOverrides

    /**
     * The date and time when the endpoint was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The Amazon Resource Name (ARN) of the job execution role.
     */
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn

    /**
     * The reasons that might cause an endpoint to fail. This can include causes such as missing a proper AWS Identity and Access Management (IAM) role.
     */
    public val failureReason: FailureReason? = builder.failureReason

    /**
     * The ID of an endpoint.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The name of an endpoint.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The Amazon EMR release version.
     */
    public val releaseLabel: kotlin.String? = builder.releaseLabel

    /**
     * The security group ID for an endpoint.
     */
    public val securityGroup: kotlin.String? = builder.securityGroup

    /**
     * The server URL.
     */
    public val serverUrl: kotlin.String? = builder.serverUrl

    /**
     * The state of an endpoint.
     */
    public val state: EndpointState? = builder.state

    /**
     * Additional details about the state of the endpoint.
     */
    public val stateDetails: kotlin.String? = builder.stateDetails

    /**
     * The subnet ID for an endpoint.
     */
    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    /**
     * The tags of an endpoint.
     */
    public val tags: Map<kotlin.String,kotlin.String>? = builder.tags

    /**
     * The type of the endpoint.
     */
    public val type: kotlin.String? = builder.type

    /**
     * The virtual cluster ID to which the endpoint is attached.
     */
    public val virtualClusterId: kotlin.String? = builder.virtualClusterId

    /**
     * The constructor is private, so this invoke operator and copy are the only ways to get an
     * Endpoint. For example, Endpoint { name = "x" } builds one with name set and every other
     * field null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.Endpoint = Builder().apply(block).build()
    }

    /**
     * Lists every field, including tags and the deprecated certificateArn. A null field prints as
     * "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("Endpoint(")
        append("arn=$arn,")
        append("authProxyUrl=$authProxyUrl,")
        append("certificateArn=$certificateArn,")
        append("certificateAuthority=$certificateAuthority,")
        append("configurationOverrides=$configurationOverrides,")
        append("createdAt=$createdAt,")
        append("executionRoleArn=$executionRoleArn,")
        append("failureReason=$failureReason,")
        append("id=$id,")
        append("name=$name,")
        append("releaseLabel=$releaseLabel,")
        append("securityGroup=$securityGroup,")
        append("serverUrl=$serverUrl,")
        append("state=$state,")
        append("stateDetails=$stateDetails,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        append("type=$type,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    /**
     * Folds every field in declaration order with the usual 31 multiplier, letting Int overflow
     * wrap. A null field adds 0, so with all fields null the hash is 0, and with only
     * virtualClusterId set the hash equals virtualClusterId.hashCode(). Any field added to equals
     * must also be added here, or equal objects could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (authProxyUrl?.hashCode() ?: 0)
        result = 31 * result + (certificateArn?.hashCode() ?: 0)
        result = 31 * result + (certificateAuthority?.hashCode() ?: 0)
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (securityGroup?.hashCode() ?: 0)
        result = 31 * result + (serverUrl?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateDetails?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field equality over the same fields as hashCode. The deprecated certificateArn is
     * still compared. subnetIds and tags compare by content under the standard List and Map
     * equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an Endpoint-typed value.
        if (other == null || this::class != other::class) return false

        // Safe after the class check above, and lets the field comparisons below read other's
        // properties.
        other as aws.sdk.kotlin.services.emrcontainers.model.Endpoint

        if (arn != other.arn) return false
        if (authProxyUrl != other.authProxyUrl) return false
        if (certificateArn != other.certificateArn) return false
        if (certificateAuthority != other.certificateAuthority) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (createdAt != other.createdAt) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (failureReason != other.failureReason) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (releaseLabel != other.releaseLabel) return false
        if (securityGroup != other.securityGroup) return false
        if (serverUrl != other.serverUrl) return false
        if (state != other.state) return false
        if (stateDetails != other.stateDetails) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.Endpoint = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of an endpoint.
         */
        public var arn: kotlin.String? = null

        /**
         * The authorization proxy endpoint.
         */
        public var authProxyUrl: kotlin.String? = null

        /**
         * The ARN of the certificate.
         */
        @Deprecated("Customer provided certificate-arn is deprecated and would be removed in future.")
        public var certificateArn: kotlin.String? = null

        /**
         * Customer-provided root certificate(s) for securing in-transit encryption between the spark-submit client and Spark Driver. Contains a list of one or more X.509 certificates.
         */
        public var certificateAuthority: Certificate? = null

        /**
         * The configuration settings that are used to override default configuration.
         */
        public var configurationOverrides: ConfigurationOverrides? = null

        /**
         * The date and time when the endpoint was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the job execution role.
         */
        public var executionRoleArn: kotlin.String? = null

        /**
         * The reasons that might cause an endpoint to fail. This can include causes such as missing a proper AWS Identity and Access Management (IAM) role.
         */
        public var failureReason: FailureReason? = null

        /**
         * The ID of an endpoint.
         */
        public var id: kotlin.String? = null

        /**
         * The name of an endpoint.
         */
        public var name: kotlin.String? = null

        /**
         * The Amazon EMR release version.
         */
        public var releaseLabel: kotlin.String? = null

        /**
         * The security group ID for an endpoint.
         */
        public var securityGroup: kotlin.String? = null

        /**
         * The server URL.
         */
        public var serverUrl: kotlin.String? = null

        /**
         * The state of an endpoint.
         */
        public var state: EndpointState? = null

        /**
         * Additional details about the state of the endpoint.
         */
        public var stateDetails: kotlin.String? = null

        /**
         * The subnet ID for an endpoint.
         */
        public var subnetIds: List<kotlin.String>? = null

        /**
         * The tags of an endpoint.
         */
        public var tags: Map<kotlin.String,kotlin.String>? = null

        /**
         * The type of the endpoint.
         */
        public var type: kotlin.String? = null

        /**
         * The virtual cluster ID to which the endpoint is attached.
         */
        public var virtualClusterId: kotlin.String? = null

        // @PublishedApi lets public inline code such as copy reach this internal constructor.
        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing Endpoint for copy. Every field must be listed here. A
        // field left out would come back as null in each copy. The subnetIds and tags references
        // are carried over as is, not duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.Endpoint) : this() {
            this.arn = x.arn
            this.authProxyUrl = x.authProxyUrl
            this.certificateArn = x.certificateArn
            this.certificateAuthority = x.certificateAuthority
            this.configurationOverrides = x.configurationOverrides
            this.createdAt = x.createdAt
            this.executionRoleArn = x.executionRoleArn
            this.failureReason = x.failureReason
            this.id = x.id
            this.name = x.name
            this.releaseLabel = x.releaseLabel
            this.securityGroup = x.securityGroup
            this.serverUrl = x.serverUrl
            this.state = x.state
            this.stateDetails = x.stateDetails
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.type = x.type
            this.virtualClusterId = x.virtualClusterId
        }

        // Takes whatever the builder holds, nulls included. Nothing here checks for required
        // fields.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.Endpoint = Endpoint(this)

        /**
         * Customer-provided root certificate(s) for securing in-transit encryption between the spark-submit client and Spark Driver. Contains a list of one or more X.509 certificates.
         */
        public fun certificateAuthority(block: Certificate.Builder.() -> kotlin.Unit) {
            // Replaces any certificateAuthority already set rather than merging into it.
            this.certificateAuthority = Certificate(block)
        }

        /**
         * The configuration settings that are used to override default configuration.
         */
        public fun configurationOverrides(block: ConfigurationOverrides.Builder.() -> kotlin.Unit) {
            // Replaces any configurationOverrides already set rather than merging into it.
            this.configurationOverrides = ConfigurationOverrides(block)
        }

        // Returns the builder unchanged. No field here is given a default before building.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
