package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors of the EMR on EKS service.
 */
public open class EmrContainersException : ServiceException {
    /**
     * Catching this type covers every service error in this package that extends it.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
