package ir.nordetor.calbefen

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity()
