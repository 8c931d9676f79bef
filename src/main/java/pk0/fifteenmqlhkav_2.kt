package pk0

/**
 * A type that takes values of [T]; the bound of [fifteenhmkhuhy_2]'s second type parameter.
 */
interface fifteenmqlhkav_2<T>
