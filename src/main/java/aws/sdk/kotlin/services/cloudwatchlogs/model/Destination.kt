/*
 * Value type for a destination with a name, target ARN, role ARN, access policy and its own ARN,
 * all nullable strings. It has no companion invoke and an internal build, so only code in this
 * module can create one.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class Destination private constructor(builder: Builder) {
    public val destinationName: String? = builder.destinationName
    public val targetArn: String? = builder.targetArn
    public val roleArn: String? = builder.roleArn
    public val accessPolicy: String? = builder.accessPolicy
    public val arn: String? = builder.arn

    public class Builder {
        public var destinationName: String? = null
        public var targetArn: String? = null
        public var roleArn: String? = null
        public var accessPolicy: String? = null
        public var arn: String? = null

        @PublishedApi
        internal fun build(): Destination = Destination(this)
    }
}
