/*
 * Contract for turning a RawSearchQuery into a result list.
 */
package com.qualeren.sdk.internal.repository.search;

import java.util.List;

public interface SearchExecutor2 {

  List search(RawSearchQuery query);
}
