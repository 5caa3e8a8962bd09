package app.markup;

import Ci.x_2;

import kg.e_2;

public abstract class MarkupApiFactory implements e_2 {
	public static MarkupApi provideMarkupApi(final RemoteDataModule module, final x_2 retrofit){
		// Same null check as the data source provider, applied to the created API.
		return (MarkupApi)kg.d_2.c(module.createMarkupApi(retrofit));
	}
}
