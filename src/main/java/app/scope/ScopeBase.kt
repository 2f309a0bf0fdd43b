package app.scope

/**
 * Base of the scope-bound components; its users read no members of it.
 */
interface ScopeBase
