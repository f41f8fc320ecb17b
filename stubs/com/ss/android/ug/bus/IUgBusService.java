// Stands in for the UG bus SDK's service marker: services registered on the bus by interface.
package com.ss.android.ug.bus;

public interface IUgBusService {
}
