package app.core.runtime.reflect.impl.loader.model.structure

/**
 * Identifies one scope; components and factories only pass it along.
 */
interface ScopeKey
