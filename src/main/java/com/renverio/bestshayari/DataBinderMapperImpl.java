/*
 * Returns a one-element list holding the data-binding library's base-adapters DataBinderMapperImpl
 * from the a() override; the static block only builds an empty SparseIntArray.
 */
package com.renverio.bestshayari;

import android.util.SparseIntArray;

import b.i.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {

  static {
    new SparseIntArray(0);
  }

  @Override
  public List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
