/*
 * Executor subtype that adds no members of its own.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.network

import java.util.concurrent.Executor

interface ThreadExecutor: Executor {
}
