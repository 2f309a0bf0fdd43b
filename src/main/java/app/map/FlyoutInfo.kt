/*
 * Wraps either a bike or a shop in one type for the flyout.
 */
package app.map

import app.bike.Bike
import app.bike.Shop

sealed class FlyoutInfo {
    data class BikeFlyoutInfo(@JvmField val bike: Bike) : FlyoutInfo()
    data class ShopFlyoutInfo(@JvmField val shop: Shop) : FlyoutInfo()
}
