package services

/**
 * The data of a radar item's service; each service type's JSON model implements it.
 */
interface ServiceType
