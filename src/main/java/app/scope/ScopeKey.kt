package app.scope

/**
 * Identifies one scope; components and factories only pass it along.
 */
interface ScopeKey
