/*
 * Passes a d1_2 configuration straight to SdkConfigurationHolder, adding no members.
 */
package network.endpoints

import com.chartboost.sdk.impl.d1_2

class SdkConfiguredComponent(sdkConfiguration: d1_2) : SdkConfigurationHolder(sdkConfiguration)
