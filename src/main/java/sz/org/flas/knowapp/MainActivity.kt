package sz.org.flas.knowapp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import sz.org.flas.knowapp.domain.global.helpers.CurrentLoggedUserData
import sz.org.flas.knowapp.domain.models.global.onboarding.interfaces.DashboardListener
import sz.org.flas.knowapp.presentation.ui.activities.ProfileActivity

/**
 * The home screen, which the splash and sign-in open. It hosts the dashboard, category, services,
 * clinics and menu fragments in main_nav; the bottom bar's item ids are those destinations' ids.
 */
class MainActivity : AppCompatActivity(), DashboardListener {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navController = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        findViewById<BottomNavigationView>(R.id.bottomBar).setupWithNavController(navController)
        readLastKnownLocation()
    }

    /**
     * Fills CurrentLoggedUserData.latitudes/longitudes, which Clinics and sign-in read, from the
     * device's last known location; without the permission it asks for it and reads on the grant.
     */
    private fun readLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) ?: return
        CurrentLoggedUserData.latitudes = location.latitude
        CurrentLoggedUserData.longitudes = location.longitude
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) readLastKnownLocation()
    }

    /** The app has no symptom checker screen, so this move does nothing. */
    override fun navigateToSymptomChecker() {}

    override fun navigateToProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    override fun navigateToServices() {
        navController.navigate(R.id.servicesFragment)
    }

    override fun navigateToClinics() {
        navController.navigate(R.id.clinicsFragment)
    }

    override fun navigateToDashboardProfile() = navigateToProfile()

    override fun navigateToDashboardServices() = navigateToServices()

    override fun navigateToDashboardClinics() = navigateToClinics()
}
