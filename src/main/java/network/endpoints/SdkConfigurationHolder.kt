package network.endpoints

import com.chartboost.sdk.impl.d1_2

/**
 * Base of the components that read the ad SDK's configuration.
 */
open class SdkConfigurationHolder(val sdkConfiguration: d1_2)
