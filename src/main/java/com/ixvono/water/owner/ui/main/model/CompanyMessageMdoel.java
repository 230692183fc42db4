/*
 * Empty model; CompanyMessagePresenter calls the shared Api instance directly instead.
 */
package com.ixvono.water.owner.ui.main.model;

import com.ixvono.water.owner.ui.main.contract.CompanyMessageContract;

public class CompanyMessageMdoel implements CompanyMessageContract.Model {
}
